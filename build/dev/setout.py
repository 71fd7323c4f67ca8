#!/usr/bin/env python3
"""Write /work/notes/out-list.txt (minus never.txt) into pom.xml's <build.out>, and never.txt into <build.never>,
collapsing folders whose every file is out into dir/** patterns."""
import os,re,collections
os.chdir('/work/main')
SRC='src/main/java'
allf=set()
for dp,dn,fn in os.walk(SRC):
    for f in fn:
        if f.endswith(('.java','.kt')): allf.add(os.path.join(dp,f)[len(SRC)+1:])
never=set(l.strip() for l in open('/work/notes/never.txt') if l.strip())
inl=set(l.strip() for l in open('/work/notes/in-list.txt') if l.strip())
out=(allf-inl)-never
out&=allf
# collapse
def dirs(p):
    parts=p.split('/')[:-1]
    return ['/'.join(parts[:i]) for i in range(1,len(parts)+1)]
under=collections.defaultdict(set)
for f in allf:
    for d in dirs(f): under[d].add(f)
pats=[];covered=set()
for d in sorted(under,key=lambda d:d.count('/')):
    if any(d.startswith(c+'/') for c in covered): continue
    if under[d] and under[d]<=out:
        covered.add(d); pats.append(d+'/**')
for f in sorted(out):
    if not any(f.startswith(c+'/') for c in covered): pats.append(f)
pom=open('pom.xml').read()
body='\n      '+',\n      '.join(pats)+'\n    ' if pats else 'none'
pom=re.sub(r'<build.out>.*?</build.out>','<build.out>'+body.replace('\\','\\\\')+'</build.out>',pom,count=1,flags=re.S)
nb='\n      '+',\n      '.join(sorted(never))+'\n    ' if never else 'none'
pom=re.sub(r'<build.never>.*?</build.never>','<build.never>'+nb.replace('\\','\\\\')+'</build.never>',pom,count=1,flags=re.S)
open('pom.xml','w').write(pom)
print(len(pats),'out patterns;',len(never),'never')
